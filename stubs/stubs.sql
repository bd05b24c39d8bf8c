-- Stand-in for the tables of the other company systems the code calls (TGI organisation, HR
-- consult, LDAP directory, equipment locations), read by the stand-in controls in stubs/.
-- Idempotent: run by the control container on first connect; seed rows by MERGE.

-- TGI: companies (FL_RENVOVEX_MD 'S': a Renvovex MD company, margem "P"; else "B")
CREATE TABLE IF NOT EXISTS TGI_EMPRESA (
  CD_EMPRESA NUMBER(10) PRIMARY KEY,
  NM_EMPRESA VARCHAR2(100),
  FL_RENVOVEX_MD CHAR(1)
);

-- TGI: areas of responsibility; TP_GERENCIA is the level (SUP, DEP, DIV, or null), the
-- _SUPERIOR columns name the area above
CREATE TABLE IF NOT EXISTS TGI_AREA_RESPONSABILIDADE (
  CD_AREA VARCHAR2(20) NOT NULL,
  ID_AREA VARCHAR2(20) NOT NULL,
  CD_VERSAO VARCHAR2(20) NOT NULL,
  NM_AREA VARCHAR2(100),
  TP_GERENCIA VARCHAR2(3),
  CD_AREA_SUPERIOR VARCHAR2(20),
  ID_AREA_SUPERIOR VARCHAR2(20),
  CD_VERSAO_SUPERIOR VARCHAR2(20),
  PRIMARY KEY (CD_AREA, ID_AREA, CD_VERSAO)
);

-- HR consult: collaborators, by company and registration number (matricula)
CREATE TABLE IF NOT EXISTS RH_COLABORADOR (
  CD_EMPRESA NUMBER(10) NOT NULL,
  NU_MATRICULA NUMBER(10) NOT NULL,
  NOME VARCHAR2(100),
  NM_ABREVIADO VARCHAR2(40),
  LOGON_UNICO VARCHAR2(30),
  EMAIL VARCHAR2(100),
  NM_CARGO VARCHAR2(100),
  NU_CPF VARCHAR2(14),
  CD_AREA VARCHAR2(20),
  ID_AREA VARCHAR2(20),
  CD_VERSAO VARCHAR2(20),
  PRIMARY KEY (CD_EMPRESA, NU_MATRICULA)
);

-- HR consult: telephone extensions (FL_PRINCIPAL 'S': the main one)
CREATE TABLE IF NOT EXISTS RH_RAMAL (
  CD_EMPRESA NUMBER(10) NOT NULL,
  NU_MATRICULA NUMBER(10) NOT NULL,
  NU_RAMAL VARCHAR2(10) NOT NULL,
  FL_PRINCIPAL CHAR(1),
  PRIMARY KEY (CD_EMPRESA, NU_MATRICULA, NU_RAMAL)
);

-- HR consult: the formal managers of each area
CREATE TABLE IF NOT EXISTS RH_GERENTE_FORMAL (
  CD_AREA VARCHAR2(20) NOT NULL,
  ID_AREA VARCHAR2(20) NOT NULL,
  CD_VERSAO VARCHAR2(20) NOT NULL,
  CD_EMPRESA NUMBER(10) NOT NULL,
  NU_MATRICULA NUMBER(10) NOT NULL,
  PRIMARY KEY (CD_AREA, ID_AREA, CD_VERSAO, CD_EMPRESA, NU_MATRICULA)
);

-- LDAP: the members (logons) of each group
CREATE TABLE IF NOT EXISTS LDAP_GRUPO_MEMBRO (
  NM_GRUPO VARCHAR2(60) NOT NULL,
  NM_MEMBER VARCHAR2(30) NOT NULL,
  PRIMARY KEY (NM_GRUPO, NM_MEMBER)
);

-- Equipment system: locations
CREATE TABLE IF NOT EXISTS SOM_LOCALIZACAO_G04 (
  ID_LOCALIZACAO NUMBER(10) PRIMARY KEY,
  DS_LOCALIZACAO VARCHAR2(100)
);

MERGE INTO TGI_EMPRESA (CD_EMPRESA, NM_EMPRESA, FL_RENVOVEX_MD) KEY (CD_EMPRESA) VALUES
  (1, 'Renvovex MD', 'S'),
  (2, 'Renvovex Servicos', 'N');

MERGE INTO TGI_AREA_RESPONSABILIDADE (CD_AREA, ID_AREA, CD_VERSAO, NM_AREA, TP_GERENCIA,
  CD_AREA_SUPERIOR, ID_AREA_SUPERIOR, CD_VERSAO_SUPERIOR) KEY (CD_AREA, ID_AREA, CD_VERSAO) VALUES
  ('SOP', '100', '1', 'Superintendencia de Operacoes', 'SUP', NULL, NULL, NULL),
  ('DMA', '110', '1', 'Departamento de Manutencao', 'DEP', 'SOP', '100', '1'),
  ('DME', '111', '1', 'Divisao de Manutencao Eletrica', 'DIV', 'DMA', '110', '1'),
  ('SSE', '1111', '1', 'Setor de Subestacoes', NULL, 'DME', '111', '1');

MERGE INTO RH_COLABORADOR (CD_EMPRESA, NU_MATRICULA, NOME, NM_ABREVIADO, LOGON_UNICO, EMAIL, NM_CARGO, NU_CPF,
  CD_AREA, ID_AREA, CD_VERSAO) KEY (CD_EMPRESA, NU_MATRICULA) VALUES
  (1, 1001, 'Ana Souza', 'Ana Souza', 'asouza', 'ana.souza@renvovex.example', 'Eletricista', '111.111.111-11', 'SSE', '1111', '1'),
  (1, 1002, 'Bruno Lima', 'Bruno Lima', 'blima', 'bruno.lima@renvovex.example', 'Gerente de Divisao', '222.222.222-22', 'DME', '111', '1'),
  (1, 1003, 'Carla Dias', 'Carla Dias', 'cdias', 'carla.dias@renvovex.example', 'Gerente de Departamento', '333.333.333-33', 'DMA', '110', '1'),
  (1, 1004, 'Davi Rocha', 'Davi Rocha', 'drocha', 'davi.rocha@renvovex.example', 'Superintendente', '444.444.444-44', 'SOP', '100', '1'),
  (1, 1005, 'Elisa Martins', 'Elisa Martins', 'emartins', 'elisa.martins@renvovex.example', 'Tecnica de Seguranca', '555.555.555-55', 'SOP', '100', '1'),
  (2, 2001, 'Fabio Nunes', 'Fabio Nunes', 'fnunes', 'fabio.nunes@servicos.example', 'Tecnico', '666.666.666-66', 'SSE', '1111', '1'),
  (2, 2002, 'Gustavo Pires', 'Gustavo Pires', 'gpires', NULL, 'Auxiliar', '777.777.777-77', 'SSE', '1111', '1');

MERGE INTO RH_RAMAL (CD_EMPRESA, NU_MATRICULA, NU_RAMAL, FL_PRINCIPAL) KEY (CD_EMPRESA, NU_MATRICULA, NU_RAMAL) VALUES
  (1, 1001, '4101', 'S'),
  (1, 1001, '4102', 'N'),
  (1, 1002, '4200', 'S'),
  (1, 1005, '4500', 'S');

MERGE INTO RH_GERENTE_FORMAL (CD_AREA, ID_AREA, CD_VERSAO, CD_EMPRESA, NU_MATRICULA)
  KEY (CD_AREA, ID_AREA, CD_VERSAO, CD_EMPRESA, NU_MATRICULA) VALUES
  ('DME', '111', '1', 1, 1002),
  ('DMA', '110', '1', 1, 1003),
  ('SOP', '100', '1', 1, 1004);

MERGE INTO LDAP_GRUPO_MEMBRO (NM_GRUPO, NM_MEMBER) KEY (NM_GRUPO, NM_MEMBER) VALUES
  ('GIBSIPBEAGSMGST', 'emartins'),
  ('GIBSIPBEAGSMCIPA', 'asouza'),
  ('GIBSIPBEAGSMCIPA', 'fnunes'),
  ('GIBSIPBEAGSMGSAPR', 'emartins'),
  ('GIBSIPBEAGSMGSEP', 'emartins'),
  ('GIBSIPBEAGSMGSLTA', 'emartins'),
  ('GIBSIPBEAGSMGSLTJ', 'cdias'),
  ('GIBSIPBEAGSMGSP', 'emartins'),
  ('GIBSIPBEAGSMPALCOMP', 'emartins'),
  ('GIBSIPBEAGSMGAP', 'emartins'),
  ('GIBSIPBEAGSMGAB', 'drocha'),
  ('GIBSIPBEAGSMGSTE', 'emartins');

MERGE INTO SOM_LOCALIZACAO_G04 (ID_LOCALIZACAO, DS_LOCALIZACAO) KEY (ID_LOCALIZACAO) VALUES
  (1, 'Subestacao Norte'),
  (2, 'Oficina Central');
